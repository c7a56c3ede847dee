package sg.peltetia.string96.repository.inMemory.byListing.paging.search
